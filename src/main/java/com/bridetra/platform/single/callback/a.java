package com.bridetra.platform.single.callback;

/** The pay listener of one payment: true when it is paid, false when it ended unpaid. */
public interface a {
	void a(boolean paid);
}
