/*
 * Hands out the image loader's DisplayImageOptions by calling AppModule.provideImageOptions on
 * each get(), with no arguments and no caching.
 */
package com.norrilio.gevx2016.di.factory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageOptionsFactory implements Factory<DisplayImageOptions> {
  private final AppModule module;

  public ImageOptionsFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public DisplayImageOptions get() {  
    DisplayImageOptions provided = module.provideImageOptions();
    // Rejects a null DisplayImageOptions from the module with a NullPointerException instead of
    // returning it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<DisplayImageOptions> create(AppModule module) {  
    return new ImageOptionsFactory(module);
  }
}
