package app.core;

import app.core.a87;
import app.core.y77;

public final class ProtoWrapper extends y77 {
  public ProtoWrapper(a87 delegate) {
    super(delegate);
  }
}
