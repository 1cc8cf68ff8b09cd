package com.zalladex.app.rxbus;

/**
 * The application-wide event bus that ApplicationComponent hands out; one instance per app.
 */
public class RxBus {
}
