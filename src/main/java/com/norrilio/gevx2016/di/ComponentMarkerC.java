/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.norrilio.gevx2016.di;

class ComponentMarkerC {
}
