package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/wrongQuestion/getCourseBystageId: the courses of a school stage.
 */
public class GetCourseBystageIdBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
