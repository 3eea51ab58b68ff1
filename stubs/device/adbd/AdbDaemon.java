// Stand-in for the phone's adbd with Wireless debugging on: its pairing and connect services, and a shell run as the shell user on this machine.
package device.adbd;

import android.content.ContentResolver;
import android.os.SystemProperties;
import android.provider.Settings;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listens on the loopback address: the pairing service trusts a client key when the pairing code
 * it is sent matches the one the daemon was started with; the connect service speaks ADB messages
 * (CNXN, OPEN "shell:...", OKAY, WRTE, CLSE) to trusted keys only. The ports are published in
 * service.adb.tls.port and service.adb.tls.pairing_port, and Settings.Global adb_wifi_enabled is 1.
 * Shell programs: logcat (lines fed with {@link #log}), cmd notification snooze/unsnooze, dumpsys
 * notification (the "Wireless debugging connected" notification once a host connected), echo, and
 * any program the host registers in {@link #programs} (app_process, under the same host).
 */
public final class AdbDaemon implements Closeable {
    /** A program the shell can start: it gets its arguments and environment, and returns its output. */
    public interface Program {
        String run(List<String> args, Map<String, String> env) throws Exception;
    }

    static final int A_PAIR = 0x52494150, A_CNXN = 0x4e584e43, A_OPEN = 0x4e45504f,
            A_OKAY = 0x59414b4f, A_WRTE = 0x45545257, A_CLSE = 0x45534c43;

    public final Map<String, Program> programs = new ConcurrentHashMap<>();
    /** Every command line the shell was sent, in order. */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** Notification keys snoozed through "cmd notification snooze". */
    public final Set<String> snoozed = ConcurrentHashMap.newKeySet();
    /** The system's "Wireless debugging connected" notification, posted while a host is connected. */
    public static final String CONNECTED_KEY = "0|android|62|null|1000";
    private volatile boolean connected;
    private final List<String> logBuffer = new CopyOnWriteArrayList<>();
    private final String pairingCode;
    private final Set<String> trusted = ConcurrentHashMap.newKeySet();
    private final ServerSocket pairing;
    private final ServerSocket connect;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "adbd");
        t.setDaemon(true);
        return t;
    });
    private final AtomicInteger nextId = new AtomicInteger(1);

    public AdbDaemon(ContentResolver resolver, String pairingCode) throws IOException {
        this.pairingCode = pairingCode;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        pairing = new ServerSocket(0, 16, loopback);
        connect = new ServerSocket(0, 16, loopback);
        SystemProperties.set("service.adb.tls.port", String.valueOf(connect.getLocalPort()));
        SystemProperties.set("service.adb.tls.pairing_port", String.valueOf(pairing.getLocalPort()));
        Settings.Global.putInt(resolver, "adb_wifi_enabled", 1);
        threads.execute(() -> accept(pairing, true));
        threads.execute(() -> accept(connect, false));
    }

    /** Appends lines to the log buffer that logcat reads. */
    public void log(String... lines) {
        synchronized (logBuffer) {
            for (String line : lines) logBuffer.add(line);
            logBuffer.notifyAll();
        }
    }

    /** Appends the lines of a file to the log buffer. */
    public void log(File file) throws IOException {
        log(Files.readAllLines(file.toPath()).toArray(new String[0]));
    }

    @Override
    public void close() throws IOException {
        pairing.close();
        connect.close();
        threads.shutdownNow();
        synchronized (logBuffer) {
            logBuffer.notifyAll();
        }
    }

    private void accept(ServerSocket server, boolean pairingService) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                threads.execute(() -> {
                    try (Socket s = socket) {
                        if (pairingService) pair(s); else session(s);
                    } catch (IOException ignored) {
                        // the client went away
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void pair(Socket s) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
        Message m = read(in);
        String[] parts = new String(m.data, StandardCharsets.UTF_8).split("\n", 2);
        if (m.command == A_PAIR && parts.length == 2 && parts[0].equals(pairingCode) && !parts[1].isEmpty()) {
            trusted.add(parts[1]);
            write(s.getOutputStream(), A_OKAY, 0, 0, new byte[0]);
        } else {
            write(s.getOutputStream(), A_CLSE, 0, 0, "wrong pairing code".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void session(Socket s) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
        OutputStream out = s.getOutputStream();
        Message hello = read(in);
        String banner = new String(hello.data, StandardCharsets.UTF_8);
        // An unknown key gets no answer: the connection just closes, as for an unauthorized host.
        if (hello.command != A_CNXN || !banner.startsWith("host::key=") || !trusted.contains(banner.substring(10).trim())) {
            return;
        }
        write(out, A_CNXN, 0x01000001, 256 * 1024, "device::ro.product.model=robolectric;".getBytes(StandardCharsets.UTF_8));
        connected = true;
        Map<Integer, Thread> open = new ConcurrentHashMap<>();
        try {
            while (true) {
                Message m = read(in);
                if (m.command == A_OPEN) {
                    int local = m.arg0;
                    int remote = nextId.getAndIncrement();
                    String service = new String(m.data, StandardCharsets.UTF_8).replace("\u0000", "");
                    write(out, A_OKAY, remote, local, new byte[0]);
                    Thread t = new Thread(() -> stream(out, remote, local, service), "adbd-shell");
                    t.setDaemon(true);
                    open.put(remote, t);
                    t.start();
                } else if (m.command == A_CLSE) {
                    Thread t = open.remove(m.arg1);
                    if (t != null) t.interrupt();
                }
            }
        } catch (EOFException e) {
            open.values().forEach(Thread::interrupt);
        }
    }

    private void stream(OutputStream out, int remote, int local, String service) {
        try {
            if (!service.startsWith("shell:")) {
                write(out, A_CLSE, remote, local, new byte[0]);
                return;
            }
            String line = service.substring(6);
            commands.add(line);
            List<String> words = split(line);
            Map<String, String> env = new ConcurrentHashMap<>();
            while (!words.isEmpty() && words.get(0).matches("[A-Za-z_][A-Za-z0-9_]*=.*")) {
                String w = words.remove(0);
                env.put(w.substring(0, w.indexOf('=')), w.substring(w.indexOf('=') + 1));
            }
            if (!words.isEmpty() && words.get(0).equals("logcat") && !words.contains("-d")) {
                // Follows the log until the client closes the stream.
                int next = 0;
                while (!Thread.currentThread().isInterrupted()) {
                    String text;
                    synchronized (logBuffer) {
                        while (next >= logBuffer.size()) logBuffer.wait();
                        text = String.join("\n", logBuffer.subList(next, logBuffer.size())) + "\n";
                        next = logBuffer.size();
                    }
                    write(out, A_WRTE, remote, local, text.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String output = run(words, env);
            if (!output.isEmpty()) {
                write(out, A_WRTE, remote, local, output.getBytes(StandardCharsets.UTF_8));
            }
            write(out, A_CLSE, remote, local, new byte[0]);
        } catch (InterruptedException | IOException e) {
            // closed by the client, or the connection dropped
        }
    }

    private String run(List<String> words, Map<String, String> env) {
        if (words.isEmpty()) return "";
        String name = words.get(0);
        List<String> args = words.subList(1, words.size());
        try {
            switch (name) {
                case "echo":
                    return String.join(" ", args) + "\n";
                case "logcat":
                    return logBuffer.isEmpty() ? "" : String.join("\n", logBuffer) + "\n";
                case "cmd":
                    if (args.size() >= 3 && args.get(0).equals("notification")) {
                        String key = args.get(args.size() - 1);
                        if (args.get(1).equals("snooze")) { snoozed.add(key); return ""; }
                        if (args.get(1).equals("unsnooze")) { snoozed.remove(key); return ""; }
                    }
                    break;
                case "dumpsys":
                    if (args.size() == 1 && args.get(0).equals("notification")) {
                        StringBuilder dump = new StringBuilder("Current Notification Manager state:\n  Notification List:\n");
                        if (connected && !snoozed.contains(CONNECTED_KEY)) {
                            dump.append("    NotificationRecord(0x0adb0062: pkg=android user=UserHandle{0} id=62 tag=null "
                                    + "importance=2 key=" + CONNECTED_KEY + ": Notification(channel=DEVELOPER_IMPORTANT "
                                    + "shortcut=null contentView=null vibrate=null sound=null defaults=0x0 flags=0x2))\n");
                        }
                        dump.append("  Snoozed notifications:\n");
                        for (String key : snoozed) dump.append("    ").append(key).append('\n');
                        return dump.toString();
                    }
                    break;
                default:
                    Program program = programs.get(name);
                    if (program != null) return program.run(new ArrayList<>(args), env);
                    return "/system/bin/sh: " + name + ": inaccessible or not found\n";
            }
            return "cmd: unknown command: " + String.join(" ", args) + "\n";
        } catch (Exception e) {
            return e + "\n";
        }
    }

    /** Splits a command line the way sh does for quotes and backslashes. */
    static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == ' ' || c == '\t') {
                if (word != null) words.add(word.toString());
                word = null;
                continue;
            }
            if (word == null) word = new StringBuilder();
            if (c == '\'') {
                int end = line.indexOf('\'', i + 1);
                if (end < 0) end = line.length();
                word.append(line, i + 1, end);
                i = end;
            } else if (c == '"') {
                for (i++; i < line.length() && line.charAt(i) != '"'; i++) {
                    if (line.charAt(i) == '\\' && i + 1 < line.length()) i++;
                    word.append(line.charAt(i));
                }
            } else if (c == '\\' && i + 1 < line.length()) {
                word.append(line.charAt(++i));
            } else {
                word.append(c);
            }
        }
        if (word != null) words.add(word.toString());
        return words;
    }

    static final class Message {
        int command, arg0, arg1;
        byte[] data;
    }

    static Message read(DataInputStream in) throws IOException {
        byte[] header = new byte[24];
        in.readFully(header);
        ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        Message m = new Message();
        m.command = b.getInt();
        m.arg0 = b.getInt();
        m.arg1 = b.getInt();
        int length = b.getInt();
        b.getInt();
        if (b.getInt() != ~m.command || length < 0 || length > 1 << 20) throw new EOFException("bad message");
        m.data = new byte[length];
        in.readFully(m.data);
        return m;
    }

    static void write(OutputStream out, int command, int arg0, int arg1, byte[] data) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        int sum = 0;
        for (byte x : data) sum += x & 0xff;
        b.putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~command).put(data);
        synchronized (out) {
            out.write(b.array());
            out.flush();
        }
    }
}
