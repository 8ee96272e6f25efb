// Stand-in for com.crystal:crystalrangeseekbar, which no registry here serves: told the value
// where the user lets go of the seek bar.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
