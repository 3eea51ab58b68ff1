// Stands in for Firebase's HeartBeatResult: a user agent and the dates it sent a heartbeat on.
package app.core;

import java.util.List;

public final class rl {
    public final String userAgent;
    public final List dates;

    public rl(String userAgent, List dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
