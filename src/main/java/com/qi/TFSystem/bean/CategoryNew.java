package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/xkwService/getAiZxsCategoryByBookId: chapters with their units.
 */
public class CategoryNew {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * select is the pick state of the chapter list; the server does not send it.
     */
    public static class DataDTO {
        private String catalogName;
        private int catalogId;
        private int parentId;
        private Integer bookId;
        private List<UnitListDTO> unitList;
        private boolean select;

        public DataDTO(String catalogName, int catalogId, int parentId, Integer bookId) {
            this.catalogName = catalogName;
            this.catalogId = catalogId;
            this.parentId = parentId;
            this.bookId = bookId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public int getCatalogId() {
            return catalogId;
        }

        public List<UnitListDTO> getUnitList() {
            return unitList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class UnitListDTO {
            private String catalogId;
            private String catalogName;

            public String getCatalogId() {
                return catalogId;
            }

            public String getCatalogName() {
                return catalogName;
            }
        }
    }
}
