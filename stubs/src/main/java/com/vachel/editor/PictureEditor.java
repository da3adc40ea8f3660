// Stand-in for the image editor's settings (com.vachel.editor.PictureEditor): where saved pictures go,
// relative to the shared Pictures folder. Zoom and crop margins are accepted; the stand-in editor
// neither zooms nor crops.
package com.vachel.editor;

public class PictureEditor {
    private static final PictureEditor INSTANCE = new PictureEditor();
    private String relativeSavePath = "PictureEditor";

    public static PictureEditor getInstance() {
        return INSTANCE;
    }

    public String getRelativeSavePath() {
        return relativeSavePath;
    }

    public PictureEditor setRelativeSavePath(String path) {
        relativeSavePath = path;
        return this;
    }

    public PictureEditor setMaxScale(float maxScale) {
        return this;
    }

    public PictureEditor setClipRectMarginBottom(int margin) {
        return this;
    }

    public PictureEditor setClipRectMarginNormal(int margin) {
        return this;
    }
}
