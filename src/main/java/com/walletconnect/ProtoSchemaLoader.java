package com.walletconnect;

public abstract class ProtoSchemaLoader {
  public static final int STATUS;

  // Instantiates the full-runtime schema class when it is on the classpath
  static {
    // STATUS is always 0. The created factory is discarded, and any failure is swallowed.
    STATUS = 0;
    try {
      ProtoSchemaFactory factory =
          (ProtoSchemaFactory)
              Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                  .getDeclaredConstructor()
                  .newInstance();
    } catch (Exception e) {
    }
  }
}
