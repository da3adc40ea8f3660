/*
 * Finds the current printer model in a model list stored as JSON in SPUtils and reads per-model
 * print values from it. getCurrentModel and getImageMtu take the stored device type and match it
 * through getModelFor, which falls back to PrinterModel's default model. getEnergy maps a print
 * level onto the matched model's energy values.
 */
package app.printer;

import com.blankj.utilcode.util.SPUtils;
import com.ixreno.bean.PrinterModel;

import java.util.List;

import app.util.AppConstants;
import app.util.GsonUtils2;
import app.util.StringUtils2;

public class PrinterEnergy {
    /**
     * The model list last parsed by getModelFor, replaced on every call.
     */
    private static PrinterModel printerModel;

    public static int getEnergy(int printLevel, int pendingCount) {
        PrinterModel.DataBean printerModel = getCurrentModel();
        int energy;
        // Level 2 is thin, 5 is deep, and any other level, 3 included, is moderate.
        switch (printLevel) {
            case 2:  //薄
                energy = printerModel.getThinEneragy();
                break;
            case 5:  //深
                energy = printerModel.getDeepenEneragy();
                break;
            case 3:  //中
            default:
                energy = printerModel.getModerationEneragy();
                break;
        }
        // When pendingCount equals AppConstants.pendingCount, a nonzero text energy from the model
        // replaces the level-based value; a zero leaves it.
        if (AppConstants.pendingCount == pendingCount) {
            int textEneragy = printerModel.getTextEneragy();
            if (textEneragy != 0) {
                energy = textEneragy;
            }
        }
        return energy;
    }

    /**
     * Returns the default model when the model lookup throws a NullPointerException, for example
     * when no device type is stored.
     */
    public static PrinterModel.DataBean getCurrentModel(){
        try {
            String deviceType = SPUtils.getInstance().getString(AppConstants.deviceType);
            return getModelFor(deviceType);
        }catch (NullPointerException ignored){
            return PrinterModel.getModel("");
        }
    }

    public static PrinterModel.DataBean getModelFor(String modelName) {
        String json = SPUtils.getInstance().getString(AppConstants.frogToSeaKey + AppConstants.devInfoKey);
        if (StringUtils2.isEmpty(json)) {
            return PrinterModel.getModel("");
        }
        printerModel = GsonUtils2.fromJson(json, PrinterModel.class);
        List<PrinterModel.DataBean> dataList = printerModel.getData();
        for (PrinterModel.DataBean bean : dataList) {
            // The first entry whose model number is a prefix of the name wins: for "AB12X", an
            // "AB1" entry listed before "AB12" is the one chosen. A null name throws
            // NullPointerException, which getCurrentModel and getImageMtu turn into their
            // fallbacks.
            if (modelName.startsWith(bean.getModelNo())) {
                return bean;
            }
        }
        return PrinterModel.getModel("");
    }

    public static int getImageMtu() {
        try {
            String deviceType = SPUtils.getInstance().getString(AppConstants.deviceType);
            PrinterModel.DataBean printerModel = getModelFor(deviceType);
            return printerModel.getImgMTU();
        } catch (NullPointerException e) {
            return 0;
        }
    }
}
