package com.drarorex.di;

/**
 * Marks a fragment that the application injects when it is attached.
 */
public interface Injectable {
}
