// Stand-in for the device-ID library's listener interface; no member of it is called.
package com.bun.supplier;

public interface SupplierListener {
}
