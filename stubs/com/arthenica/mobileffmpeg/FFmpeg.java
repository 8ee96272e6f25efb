// Stand-in for com.arthenica mobile-ffmpeg, which no registry here serves: runs the same arguments
// with the machine's ffmpeg (Debian's package) in a background process. Each progress line's
// time goes to Config's statistics callback, and the exit code to the execute callback, both on
// the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final AtomicLong executionIds = new AtomicLong();
    private static final List<Process> running = new ArrayList<>();

    /**
     * Starts ffmpeg with the arguments and returns at once with the execution's id.
     */
    public static long executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        long executionId = executionIds.incrementAndGet();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int returnCode = execute(arguments, mainHandler);
            mainHandler.post(() -> executeCallback.apply(executionId, returnCode));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }

    private static int execute(String[] arguments, Handler mainHandler) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-hide_banner");
        command.addAll(List.of(arguments));
        Process process;
        try {
            process = new ProcessBuilder(command)
                    .redirectInput(new File("/dev/null"))
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
        } catch (IOException e) {
            e.printStackTrace();
            return 1;
        }
        synchronized (running) {
            running.add(process);
        }
        // ffmpeg reports progress on stderr, one line per update ending in a carriage return.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                if (m.find()) {
                    int time = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                            + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
                    Statistics statistics = new Statistics(time);
                    mainHandler.post(() -> Config.statistics(statistics));
                }
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return 1;
        } finally {
            synchronized (running) {
                running.remove(process);
            }
        }
    }

    /**
     * Stops every running execution; each then reports ffmpeg's exit code.
     */
    public static void cancel() {
        synchronized (running) {
            for (Process process : running) {
                process.destroy();
            }
        }
    }
}
