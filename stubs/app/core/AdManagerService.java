// Stands in for the ads SDK's IAdManager binder interface (its video controller getter).
package app.core;

import android.os.RemoteException;

public interface AdManagerService {
    FeedbackUiState get() throws RemoteException;
}
