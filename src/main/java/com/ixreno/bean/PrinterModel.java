/*
 * Provides per-model printer settings, drawn from a hard-coded table keyed on a model number
 * string, and builds energy lists from them. getModel walks a chain of string matches and returns
 * a new DataBean for the first match, or a default record when nothing matches. getCustomEnergy
 * reads one record's middle energy from getModel and derives a 14-entry ladder of scaled values
 * capped at 20000. getLYEneragyList returns a fixed ladder with the same 14-entry layout. Each
 * getModel call builds a fresh object, so values changed through a DataBean's setters never reach
 * later lookups.
 */
package com.ixreno.bean;

import java.util.ArrayList;

public class PrinterModel {
    /**
     * Stays null until setData is called; setData stores the caller's list reference itself, so
     * later changes to that list show through getData.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Mutable record of one model's settings. Every field is filled by the constructor, and
     * getModel's table rows supply all of them positionally.
     */
    public static class DataBean {
        private String modelNo;
        private String modelName;
        private int model;
        private int size;
        private int paperSize;
        private int printSize;
        private int oneLength;
        private String headName;
        private boolean canChangeMTU;
        private int devdpi;
        private int imgPrintSpeed;
        private int textPrintSpeed;
        private int imgMTU;
        private int textMTU;
        private boolean newCompress;
        private int paperNum;
        private int interval;
        private int thinEneragy;
        private int moderationEneragy;
        private int deepenEneragy;
        private int textEneragy;
        private boolean hasId;
        private boolean useSPP;
        private boolean newFormat;
        private boolean canPrintLabel;
        private String labelValue;
        private int backPaperNum;
        private int detectionValue;

        /**
         * The 28 parameters follow the field order exactly. Each row in getModel is a positional
         * argument list, so inserting or reordering a parameter shifts every table value into the
         * wrong field with no compile error wherever neighbouring types match (for example the
         * long runs of int and boolean arguments).
         */
        public DataBean(String modelNo, String modelName, int model, int size, int paperSize, int printSize, int oneLength, String headName, boolean canChangeMTU, int devdpi, int imgPrintSpeed, int textPrintSpeed, int imgMTU, int textMTU, boolean newCompress, int paperNum, int interval, int thinEneragy, int moderationEneragy, int deepenEneragy, int textEneragy, boolean hasId, boolean useSPP, boolean newFormat,boolean canPrintLabel,String labelValue,int backPaperNum,int detectionValue) {
            this.modelNo = modelNo;
            this.modelName = modelName;
            this.model = model;
            this.size = size;
            this.paperSize = paperSize;
            this.printSize = printSize;
            this.oneLength = oneLength;
            this.headName = headName;
            this.canChangeMTU = canChangeMTU;
            this.devdpi = devdpi;
            this.imgPrintSpeed = imgPrintSpeed;
            this.textPrintSpeed = textPrintSpeed;
            this.imgMTU = imgMTU;
            this.textMTU = textMTU;
            this.newCompress = newCompress;
            this.paperNum = paperNum;
            this.interval = interval;
            this.thinEneragy = thinEneragy;
            this.moderationEneragy = moderationEneragy;
            this.deepenEneragy = deepenEneragy;
            this.textEneragy = textEneragy;
            this.hasId = hasId;
            this.useSPP = useSPP;
            this.newFormat = newFormat;
            this.canPrintLabel = canPrintLabel;
            this.labelValue = labelValue;
            this.backPaperNum = backPaperNum;
            this.detectionValue = detectionValue;
        }

        public int getBackPaperNum() {
            return backPaperNum;
        }

        public int getDeepenEneragy() {
            return deepenEneragy;
        }

        public int getDetectionValue() {
            return detectionValue;
        }

        public int getDevdpi() {
            return devdpi;
        }

        /**
         * Maps a concentration level to one of the three stored energies: 2 gives thin, 3 gives
         * moderation, 5 gives deepen, and every other value, including 1 and 4, falls back to
         * moderation. For GB01 (8000/12000/17500), getEneragy(5) is 17500 and getEneragy(4) is
         * 12000. Rows that store the same value three times, such as S101 with 6500, return that
         * value for every level.
         */
        public int getEneragy(int concentration){
            if (concentration==2){
                return getThinEneragy();
            }else if (concentration==3){
                return getModerationEneragy();
            }else if (concentration==5){
                return getDeepenEneragy();
            }
            return getModerationEneragy();
        }

        public String getHeadName() {
            return headName;
        }

        public int getImgMTU() {
            return imgMTU;
        }

        public int getImgPrintSpeed() {
            return imgPrintSpeed;
        }

        public int getInterval() {
            return interval;
        }

        public String getLabelValue() {
            return labelValue;
        }

        public int getModel() {
            return model;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelNo() {
            return modelNo;
        }

        public int getModerationEneragy() {
            return moderationEneragy;
        }

        public int getOneLength() {
            return oneLength;
        }

        public int getPaperNum() {
            return paperNum;
        }

        public int getPaperSize() {
            return paperSize;
        }

        public int getPrintSize() {
            return printSize;
        }

        public int getSize() {
            return size;
        }

        public int getTextEneragy() {
            return textEneragy;
        }

        public int getTextMTU() {
            return textMTU;
        }

        public int getTextPrintSpeed() {
            return textPrintSpeed;
        }

        public int getThinEneragy() {
            return thinEneragy;
        }

        public boolean isCanChangeMTU() {
            return canChangeMTU;
        }

        public boolean isCanPrintLabel() {
            return canPrintLabel;
        }

        public boolean isHasId() {
            return hasId;
        }

        public boolean isNewCompress() {
            return newCompress;
        }

        public boolean isNewFormat() {
            return newFormat;
        }

        public boolean isUseSPP() {
            return useSPP;
        }

        public void setBackPaperNum(int backPaperNum) {
            this.backPaperNum = backPaperNum;
        }

        public void setCanChangeMTU(boolean canChangeMTU) {
            this.canChangeMTU = canChangeMTU;
        }

        public void setCanPrintLabel(boolean canPrintLabel) {
            this.canPrintLabel = canPrintLabel;
        }

        public void setDeepenEneragy(int deepenEneragy) {
            this.deepenEneragy = deepenEneragy;
        }

        public void setDetectionValue(int detectionValue) {
            this.detectionValue = detectionValue;
        }

        public void setDevdpi(int devdpi) {
            this.devdpi = devdpi;
        }

        public void setHasId(boolean hasId) {
            this.hasId = hasId;
        }

        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public void setImgMTU(int imgMTU) {
            this.imgMTU = imgMTU;
        }

        public void setImgPrintSpeed(int imgPrintSpeed) {
            this.imgPrintSpeed = imgPrintSpeed;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setLabelValue(String labelValue) {
            this.labelValue = labelValue;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public void setModerationEneragy(int moderationEneragy) {
            this.moderationEneragy = moderationEneragy;
        }

        public void setNewCompress(boolean newCompress) {
            this.newCompress = newCompress;
        }

        public void setNewFormat(boolean newFormat) {
            this.newFormat = newFormat;
        }

        public void setOneLength(int oneLength) {
            this.oneLength = oneLength;
        }

        public void setPaperNum(int paperNum) {
            this.paperNum = paperNum;
        }

        public void setPaperSize(int paperSize) {
            this.paperSize = paperSize;
        }

        public void setPrintSize(int printSize) {
            this.printSize = printSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTextEneragy(int textEneragy) {
            this.textEneragy = textEneragy;
        }

        public void setTextMTU(int textMTU) {
            this.textMTU = textMTU;
        }

        public void setTextPrintSpeed(int textPrintSpeed) {
            this.textPrintSpeed = textPrintSpeed;
        }

        public void setThinEneragy(int thinEneragy) {
            this.thinEneragy = thinEneragy;
        }

        public void setUseSPP(boolean useSPP) {
            this.useSPP = useSPP;
        }
    }

    /**
     * Builds seven energy levels around the model's moderation value and adds each one twice,
     * giving 14 entries. Downward steps multiply by 0.8 and have no floor; upward steps multiply
     * by 1.2 and are capped at 20000. The int casts truncate. A model whose moderation energy is
     * 0, such as XW001 or the default record, yields 14 zeros.
     */
    public static ArrayList<Integer> getCustomEnergy(String modelNo){
        // getModel never returns null for a non-null string; unknown numbers get the default
        // record. A null modelNo throws a NullPointerException inside getModel when it reaches the
        // startsWith branch.
        DataBean dataBean = getModel(modelNo);
        // Concentration 3 selects moderationEneragy.
        int moderation = dataBean.getEneragy(3);
        // Worked example for GB01, where moderation is 12000: thin becomes 9600 and thinner
        // becomes 7680.
        int thin = (int) (moderation*0.8);
        int thinner = (int) (thin*0.8);
        int deepen = (int) (moderation*1.2);
        // deepen is capped before deepener is derived from it. Once moderation exceeds about
        // 16667, deepen is 20000, and every higher level then computes above 20000 and is cut back
        // to 20000.
        if (deepen>20000){
            deepen = 20000;
        }
        // These three values are each computed from the previous uncapped value, and the caps
        // below are applied afterwards. Because each step is 1.2 times the one before, once one
        // level passes 20000 every later level does too, so the order of capping does not change
        // the result. For GB01: deepen 14400, deepener 17280, deepener_ 20736 capped to 20000,
        // deepener__ 24883 capped to 20000.
        int deepener = (int) (deepen*1.2);
        int deepener_ = (int) (deepener*1.2);
        int deepener__ = (int) (deepener_*1.2);
        if (deepener>20000){
            deepener = 20000;
        }
        if (deepener_>20000){
            deepener_ = 20000;
        }
        if (deepener__>20000){
            deepener__ = 20000;
        }
        // The order runs from lowest to highest, each level twice: thinner, thin, moderation,
        // deepen, deepener, deepener_, deepener__. Values are non-decreasing because the 0.8 steps
        // only shrink and the 1.2 steps grow up to the cap.
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(thinner);
        integers.add(thinner);
        integers.add(thin);
        integers.add(thin);
        integers.add(moderation);
        integers.add(moderation);
        integers.add(deepen);
        integers.add(deepen);
        integers.add(deepener);
        integers.add(deepener);
        integers.add(deepener_);
        integers.add(deepener_);
        integers.add(deepener__);
        integers.add(deepener__);

        return integers;
    }

    /**
     * A fixed ladder that uses none of the model tables. It has the same 14-entry, paired layout
     * as getCustomEnergy, and its top value of 20000 matches that method's cap.
     */
    public static ArrayList<Integer> getLYEneragyList(){
        ArrayList<Integer> list = new ArrayList<>();
        list.add(5000);
        list.add(5000);
        list.add(7000);
        list.add(7000);
        list.add(9500);
        list.add(9500);
        list.add(12000);
        list.add(12000);
        list.add(15000);
        list.add(15000);
        list.add(18000);
        list.add(18000);
        list.add(20000);
        list.add(20000);
        return list;
    }

    /**
     * Tests the argument against each key in order, and the first match wins. Exact keys use the
     * literal's equals, so a null argument passes every exact test and then fails at the
     * startsWith prefix test. Any string that matches nothing, including the empty string, gets
     * the default record at the end.
     */
    public static DataBean getModel(String modelNo){
        if ("XW001".equals(modelNo)){
            // Rows supply positional constructor values. Where imgMTU and textMTU are 0,
            // canChangeMTU is false.
            return new DataBean("XW001","日历",0,2,384,384,8,"PR20-",false,200,45,35,0,0,false,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW002".equals(modelNo)){
            return new DataBean("XW002","日历",0,2,576,576,12,"PR30-",false,300,45,35,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW004".equals(modelNo)){
            return new DataBean("XW004","大嘴巴",1,2,576,576,12,"PRM30-",false,300,45,35,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW005".equals(modelNo)){
            return new DataBean("XW005","复古打字机款",1,3,576,384,8,"",false,200,45,45,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW006".equals(modelNo)){
            return new DataBean("XW006","复古打字机款",1,3,576,576,12,"",false,300,45,35,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW007".equals(modelNo)){
            return new DataBean("XW007","4寸款",1,4,384,384,8,"",true,200,45,45,183,183,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW008".equals(modelNo)){
            return new DataBean("XW008","4寸款",1,4,576,576,12,"",true,300,45,35,183,183,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW009".equals(modelNo)){
            return new DataBean("XW009","大嘴巴",0,2,384,384,8,"P25-",false,200,45,45,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("JX001".equals(modelNo)){
            return new DataBean("JX001","2寸款",0,2,384,384,8,"JX01-",false,200,90,45,0,0,true,2,3,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("JX002".equals(modelNo)){
            return new DataBean("JX002","2寸款",0,2,576,576,12,"JX02-",true,300,30,25,183,163,false,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("JX003".equals(modelNo)){
            // JX003 and JX004 are the only rows with widths of 832 and 1280, and their oneLength
            // values are 16 and 24.
            return new DataBean("JX003","4寸款",0,4,832,832,16,"JX03-",true,200,20,20,183,183,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("JX004".equals(modelNo)){
            return new DataBean("JX004","4寸款",0,4,1280,1280,24,"JX04-",true,300,60,20,183,183,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("JX005".equals(modelNo)){
            // printSize (1728) is larger than paperSize (1600) here, and the same holds for LP200,
            // JXM800 and LP300. XW005 has the reverse, 576 against 384, so the two fields cannot
            // be used interchangeably.
            return new DataBean("JX005","8寸款",0,8,1600,1728,8,"JX05-",true,200,90,20,183,183,true,3,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("JX006".equals(modelNo)){
            return new DataBean("JX006","2寸款",0,2,384,384,8,"JX06-",false,300,30,20,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("XW003".equals(modelNo)){
            return new DataBean("XW003","大嘴巴",1,2,384,384,8,"PR25-",false,200,45,25,0,0,true,2,5,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("M01".equals(modelNo)){
            return new DataBean("M01","小恶魔款，wifi款",1,2,384,384,8,"M01-",false,200,45,25,0,0,true,2,5,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("PR07".equals(modelNo)){
            return new DataBean("PR07","智伴，wifi款",1,2,384,384,8,"PR07-",false,200,45,25,0,0,true,2,5,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("PR02".equals(modelNo)){
            // PR02, GB03, GB06 and LY03 are the only rows with canPrintLabel true. They also carry
            // a labelValue other than "0" and non-zero backPaperNum and detectionValue, while
            // every other row passes "0", 0, 0.
            return new DataBean("PR02","多表情款，纯蓝牙",0,2,384,384,8,"PR02-",true,200,10,10,123,123,true,2,6,5500,5500,5500,0,true,false,false,true,"16",80,2);
        }else if ("58P5".equals(modelNo)){
            return new DataBean("58P5","多表情款，纯蓝牙",0,2,384,384,8,"58P5-",true,200,10,10,123,123,true,2,6,6500,6500,6500,0,true,false,false,false,"0",0,0);
        }else if ("X5".equals(modelNo)){
            return new DataBean("X5","多表情款，纯蓝牙",0,2,384,384,8,"X5-",true,200,10,10,123,123,true,2,6,6500,6500,6500,0,true,false,false,false,"0",0,0);
        }else if ("S101".equals(modelNo)){
            return new DataBean("S101","多表情款，纯蓝牙",0,2,384,384,8,"S101-",true,200,10,10,123,123,true,2,6,6500,6500,6500,0,true,false,false,false,"0",0,0);
        }else if ("S01".equals(modelNo)){
            return new DataBean("S01","自带屏幕的设备",1,2,384,384,8,"S01-",false,200,10,10,123,123,true,2,6,6500,6500,6500,0,true,false,false,false,"0",0,0);
        }else if ("P10".equals(modelNo)){
            return new DataBean("P10","多表情款，纯蓝牙",0,2,384,384,8,"P10-",true,200,10,10,123,123,true,2,6,5500,5500,5500,0,true,false,false,false,"0",0,0);
        }else if ("GB01".equals(modelNo)){
            // GB01, GB02 and GB04 store three distinct thin, moderation and deepen energies, so
            // getEneragy's concentration argument changes the result for them.
            return new DataBean("GB01","公版设备",0,2,384,384,8,"GB01-",true,200,35,25,63,43,false,4,6,8000,12000,17500,0,false,false,false,false,"0",0,0);
        }else if ("GB02".equals(modelNo)){
            return new DataBean("GB02","公版设备",0,2,384,384,8,"GB02-",true,200,26,25,83,83,false,4,6,8600,12000,16000,0,false,false,false,false,"0",0,0);
        }else if ("GB03".equals(modelNo)){
            return new DataBean("GB03","公版设备",0,2,384,384,8,"GB03-",true,200,10,10,83,103,true,2,6,4500,4500,4500,8000,true,false,false,true,"20",45,1);
        }else if ("GB04".equals(modelNo)){
            return new DataBean("GB04","公版设备",0,2,384,384,8,"GB04-",true,200,26,25,83,83,false,4,6,8600,12000,16000,0,true,false,false,false,"0",0,0);
        }else if ("GB05".equals(modelNo)){
            // GB05 sets textEneragy to 12000, a value kept separate from the three concentration
            // energies that getEneragy chooses among.
            return new DataBean("GB05","公版设备",0,2,384,384,8,"GB05-",true,200,25,25,123,83,true,4,6,10000,10000,10000,12000,true,false,false,false,"0",0,0);
        }else if ("GB06".equals(modelNo)){
            return new DataBean("GB06","公版设备",0,2,384,384,8,"GB06-",true,200,10,10,83,103,true,2,6,4500,4500,4500,8000,true,false,false,true,"1",40,22);
        }else if ("LY01".equals(modelNo)){
            // LY01 stores a thin energy of 0, so getEneragy(2) returns 0, while getEneragy(3)
            // returns 9500 and getEneragy(5) returns 20000.
            return new DataBean("LY01","丽印机芯，愤怒小猪款,纯蓝牙",0,2,384,384,8,"LY01-",false,200,40,25,0,0,true,2,4,0,9500,20000,0,false,false,false,false,"0",0,0);
        }else if ("LY02".equals(modelNo)){
            return new DataBean("LY02","丽印机芯，愤怒小猪款，AI款",0,2,384,384,8,"LY02-",false,200,45,35,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("LY03".equals(modelNo)){
            return new DataBean("LY03","丽印机芯，愤怒小猪款，纯蓝牙",0,2,384,384,8,"LY03-",true,200,10,10,83,83,true,2,6,7500,7500,7500,0,true,false,false,true,"16",120,16);
        }else if ("LY05".equals(modelNo)){
            return new DataBean("LY05","丽印机芯，愤怒小猪款，纯蓝牙",0,3,576,576,12,"LY05-",true,200,40,35,153,113,true,2,6,12000,12000,12000,0,true,false,false,false,"0",0,0);
        }else if ("LY10".equals(modelNo)){
            // With a moderation energy of 100, getCustomEnergy for this row yields small values
            // such as a thin of 80 and a thinner of 64.
            return new DataBean("LY10"," ",0,2,384,384,8,"LY10-",true,200,26,25,103,103,true,2,4,100,100,100,0,true,true,true,false,"0",0,0);
        }else if ("LP100".equals(modelNo)){
            return new DataBean("LP100"," ",0,2,384,384,8,"LP100-",true,200,26,25,103,103,true,2,4,100,100,100,0,true,true,true,false,"0",0,0);
        }else if ("LP200".equals(modelNo)){
            return new DataBean("LP200"," ",0,8,1600,1728,8,"LP200-",true,200,26,25,183,183,true,2,4,100,100,100,0,true,true,true,false,"0",0,0);
        }else if (modelNo.startsWith("JXM800R08")){
            // getCustomEnergy on this row starts from a moderation of 10 and truncates to 8, 6,
            // 12, 14, 16 and 19.
            return new DataBean("JXM800"," ",0,8,1600,1728,8,"JXM800-",true,200,26,25,183,183,true,2,4,5,10,12,9,true,true,true,false,"0",0,0);
        }else if ("LP300".equals(modelNo)){
            // Among the 8-width rows, LP300 differs from LP200 only in having useSPP false.
            return new DataBean("LP300"," ",0,8,1600,1728,8,"LP300-",true,200,26,25,103,103,true,2,4,100,100,100,0,true,false,true,false,"0",0,0);
        }else if ("AI01".equals(modelNo)){
            return new DataBean("AI01","AI款",1,2,384,384,8,"AI01-",false,200,45,25,0,0,true,2,5,0,0,0,0,true,false,false,false,"0",0,0);
        }else if ("P5AI".equals(modelNo)){
            return new DataBean("P5AI","AI款",1,2,384,384,8,"P5AI-",false,200,45,25,0,0,true,2,5,0,0,0,0,false,false,false,false,"0",0,0);
        }else if ("GT01".equals(modelNo)){
            return new DataBean("GT01"," ",0,2,384,384,8,"GT01-",true,200,55,45,123,83,true,2,4,12000,12000,12000,0,true,false,false,false,"0",0,0);
        }else if ("GT02".equals(modelNo)){
            return new DataBean("GT02"," ",0,2,384,384,8,"GT02-",true,200,55,45,123,83,true,2,4,8000,8000,8000,0,true,false,false,false,"0",0,0);
        }else if ("GT03".equals(modelNo)){
            return new DataBean("GT03"," ",0,2,384,384,8,"GT03-",true,200,55,45,123,83,true,2,4,12000,12000,12000,0,true,false,false,false,"0",0,0);
        }else if ("GT04".equals(modelNo)){
            return new DataBean("GT04"," ",0,2,384,384,8,"GT04-",true,200,55,45,123,83,true,2,4,8000,8000,8000,0,true,false,false,false,"0",0,0);
        }else {
            return new DataBean("","日历",0,2,384,384,8,"",false,200,45,45,0,0,true,2,2,0,0,0,0,false,false,false,false,"0",0,0);
        }
    }
}
