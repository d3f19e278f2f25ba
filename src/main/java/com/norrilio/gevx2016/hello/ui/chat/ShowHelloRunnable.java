/*
 * Deferred step of HelloListCallback that binds the found hello to the fragment. It reaches the
 * fragment through its parent callback.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Hello;

class ShowHelloRunnable
    implements Runnable {

  final Hello hello;
  final HelloListCallback parent;

  ShowHelloRunnable(HelloListCallback parent, Hello hello) {
    this.parent = parent;
    this.hello = hello;
  }

  @Override
  public void run() {
    this.parent.fragment.bindHello(hello);
  }
}
