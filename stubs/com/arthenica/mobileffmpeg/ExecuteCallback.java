// Stand-in for com.arthenica mobile-ffmpeg, which no registry here serves: called once an
// execution ends, with ffmpeg's exit code.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
