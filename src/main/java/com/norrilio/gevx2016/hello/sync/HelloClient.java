package com.norrilio.gevx2016.hello.sync;

/**
 * The hello session as MainActivity names it; HelloManager is the one implementation.
 */
public interface HelloClient extends HelloSessionApi {
}
