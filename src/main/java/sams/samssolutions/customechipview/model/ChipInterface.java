package sams.samssolutions.customechipview.model;

/**
 * A selected chip: the label shown to the user and the info value carried with it (for example a
 * user id).
 */
public interface ChipInterface {

    String getLabel();

    String getInfo();
}
