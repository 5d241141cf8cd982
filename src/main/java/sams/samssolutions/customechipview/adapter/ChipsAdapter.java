package sams.samssolutions.customechipview.adapter;

import java.util.ArrayList;
import java.util.List;

import sams.samssolutions.customechipview.model.ChipInterface;

/**
 * Holds the chips currently selected in the ChipsInput. The list is static, so screens read it
 * directly; a new ChipsInput empties it.
 */
public class ChipsAdapter {

    public static List<ChipInterface> mChipList = new ArrayList<>();
}
