package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;

/**
 * Pairs a Hello with a HelloReaction; either may be null, since nothing is checked.
 */
public class HelloWithReaction {
    private Hello hello;
    private HelloReaction reaction;

    public HelloWithReaction(Hello hello, HelloReaction reaction) {
        this.hello = hello;
        this.reaction = reaction;
    }

}
