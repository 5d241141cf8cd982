package sams.samssolutions.customechipview.model;

/**
 * Plain chip with a label and an info value. Only String fields, so Gson writes it as
 * {"label":"…","info":"…"}.
 */
public class Chip implements ChipInterface {

    private String label;
    private String info;

    public Chip(String label, String info) {
        this.label = label;
        this.info = info;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getInfo() {
        return info;
    }
}
