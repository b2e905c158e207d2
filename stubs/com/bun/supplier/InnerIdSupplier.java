// Stand-in for the device-ID library's supplier interface: the methods that com.bun.miitmdid.c.d.a overrides.
package com.bun.supplier;

public interface InnerIdSupplier {

    void a(SupplierListener listener);

    boolean a();

    String getAAID();

    String getOAID();

    String getUDID();

    String getVAID();

    boolean isSupported();

    void shutDown();
}
