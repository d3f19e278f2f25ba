package com.norrilio.gevx2016.wrapper;

/**
 * Declares no fields or methods; only the implicit constructor exists.
 */
public class UnusedModelTwo {
}
