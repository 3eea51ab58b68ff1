/*
 * Holds a list of credential options and rejects an empty one with IllegalArgumentException; with
 * more than one entry, each element is cast to RequestOption, so a foreign element throws
 * ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class CredentialOptionsRequest {
    public final List options;

    public CredentialOptionsRequest(List list) {
        this.options = list;
        // A null list fails here with NullPointerException; a one-element list skips the casts, so
        // its element is not type-checked.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        if (list.size() > 1) {
            // Each entry is read as a RequestOption; nothing else is done with it.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    RequestOption option = (RequestOption) it.next();
                }
            }
            Iterator iterator = this.options.iterator();
            while (iterator.hasNext()) {
                RequestOption option = (RequestOption) iterator.next();
            }
        }
    }
}
