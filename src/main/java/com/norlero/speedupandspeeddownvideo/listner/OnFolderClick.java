/*
 * Callback receiving one int position from its caller.
 */
package com.norlero.speedupandspeeddownvideo.listner;

public interface OnFolderClick {
    void OnFolderClick(int pos);
}
