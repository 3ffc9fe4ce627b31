package com.valmerix.activity;

/** The generated component of LoginOtpActivity; it has no members to inject. */
public interface LoginOtpActivityComponent {
}
