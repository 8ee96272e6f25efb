/*
 * Callback receiving either a VideoModal or an int position.
 */
package com.norlero.speedupandspeeddownvideo.listner;

import com.norlero.speedupandspeeddownvideo.modal.VideoModal;

public interface ChildListener {
    void sendModel(VideoModal model);
    void onLongClickListerer(int pos);

}
