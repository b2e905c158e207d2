/*
 * Holds a Context for a device identifier supplier whose interface methods are all native. The
 * Java side only stores state and exposes the InnerIdSupplier methods for native code to
 * implement.
 */
package com.bun.miitmdid.c.d;

import android.content.Context;
import android.support.annotation.Keep;

import com.bun.supplier.InnerIdSupplier;
import com.bun.supplier.SupplierListener;

/**
 * Id supplier whose logic is implemented in native code.
 */
@Keep
public class a implements InnerIdSupplier
{
	@Keep
	private SupplierListener f;
	@Keep
	private boolean e = false;
	@Keep
	private String b = "";
	@Keep
	private String c = "";
	@Keep
	private String d = "";
	@Keep
	private Context a;

	@Keep
	public a(Context context)
	{
		// The only Java logic in the class: keeps the context so native methods can reach it.
		a = context;
	}

	@Keep
	static native Context access$4700(a supplier);

	@Keep
	static native String access$4800(a supplier, String value);

	@Keep
	private native void b();

	@Keep
	static native void access$4900(a supplier);

	@Override
	@Keep
	public native void a(SupplierListener listener);

	@Override
	@Keep
	public native boolean a();

	@Override
	@Keep
	public native String getAAID();

	@Override
	@Keep
	public native String getOAID();

	@Override
	@Keep
	public native String getUDID();

	@Override
	@Keep
	public native String getVAID();

	@Override
	@Keep
	public native boolean isSupported();

	@Override
	@Keep
	public native void shutDown();
}
