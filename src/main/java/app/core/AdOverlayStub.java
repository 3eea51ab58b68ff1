/*
 * Implements the receiving side of a Binder interface: it passes its interface descriptor to the
 * base class, and onTransact turns each incoming transaction code into a call to one abstract
 * handler of OverlayInterface. For each code, arguments are read from the data parcel in a fixed
 * order, ParcelUtils.validateParcel runs, the handler is called, and then writeNoException is
 * written to the reply ahead of any return value. Subclasses supply the handlers, and callers must
 * write arguments in exactly the order read here.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends StubBase implements OverlayInterface {
	public static final int transactionBase;

	public AdOverlayStub() {
		super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
	}

	@Override
	public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
		switch (code) {
			case 1: {
				// The Bundle is read before validateParcel runs, so the handler only sees
				// arguments that have already been read.
				final Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
				ParcelUtils.validateParcel(data);
				onCreate(bundle);
				reply.writeNoException();
				break;
			}
			case 2: {
				onShow();
				reply.writeNoException();
				break;
			}
			case 3: {
				onPause();
				reply.writeNoException();
				break;
			}
			case 4: {
				onResume();
				reply.writeNoException();
				break;
			}
			case 5: {
				onStop();
				reply.writeNoException();
				break;
			}
			case 6: {
				final Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
				ParcelUtils.validateParcel(data);
				// The same Bundle object is written back after the handler, so entries the handler
				// adds reach the caller in the reply.
				onSaveState(bundle);
				reply.writeNoException();
				ParcelUtils.writeParcelable(reply, bundle);
				break;
			}
			case 7: {
				onDestroy();
				reply.writeNoException();
				break;
			}
			case 8: {
				onBackPressed();
				reply.writeNoException();
				break;
			}
			case 9: {
				onRestart();
				reply.writeNoException();
				break;
			}
			case 10: {
				onDetach();
				reply.writeNoException();
				break;
			}
			case 11: {
				final boolean ready = isReady();
				reply.writeNoException();
				// The boolean goes over the wire as an int, 1 for true and 0 for false.
				reply.writeInt(ready ? 1 : 0);
				break;
			}
			case 12: {
				final int requestCode = data.readInt();
				final int resultCode = data.readInt();
				final Intent intent = (Intent)ParcelUtils.readParcelable(data, Intent.CREATOR);
				ParcelUtils.validateParcel(data);
				onActivityResult(requestCode, resultCode, intent);
				reply.writeNoException();
				break;
			}
			case 13: {
				// The raw binder is wrapped as an OverlayCallback proxy before being handed to the
				// handler.
				final OverlayCallback asInterface = OverlayStubFactory.asInterface(data.readStrongBinder());
				ParcelUtils.validateParcel(data);
				setOverlayCallback(asInterface);
				reply.writeNoException();
				break;
			}
			case 14: {
				onUserLeave();
				reply.writeNoException();
				break;
			}
			case 15: {
				final int requestCode = data.readInt();
				final String[] stringArray = data.createStringArray();
				final int[] intArray = data.createIntArray();
				ParcelUtils.validateParcel(data);
				onRequestPermissionsResult(requestCode, stringArray, intArray);
				reply.writeNoException();
				break;
			}
			default:
				// Returning false reports the code as unhandled; every handled code falls through
				// to return true.
				return false;
		}
		return true;
	}

	static {
		transactionBase = 0;
	}
}
