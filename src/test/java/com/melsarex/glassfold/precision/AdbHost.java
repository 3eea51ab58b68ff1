package com.melsarex.glassfold.precision;

import android.content.Context;

import java.io.IOException;

import device.adbd.AdbDaemon;

/**
 * Starts the ADB daemon stand-in under Robolectric, with app_process running WallpaperTool in this
 * host (the tool's main would end the process, so its runTool is called instead).
 */
public final class AdbHost {
    private AdbHost() {
    }

    public static AdbDaemon start(Context context, String pairingCode) throws IOException {
        WallpaperToolHost.installShell();
        AdbDaemon daemon = new AdbDaemon(context.getContentResolver(), pairingCode);
        daemon.programs.put("app_process", (args, env) -> {
            // app_process <parent dir> <class> <mode> [arg1] [arg2]
            if (args.size() < 2 || !args.get(1).equals(WallpaperToolKt.class.getName())) {
                return "Error: no class " + (args.size() > 1 ? args.get(1) : "") + "\n";
            }
            return WallpaperToolKt.runTool(args.size() > 2 ? args.get(2) : "read",
                    args.size() > 3 ? args.get(3) : null, args.size() > 4 ? args.get(4) : null) + "\n";
        });
        return daemon;
    }
}
