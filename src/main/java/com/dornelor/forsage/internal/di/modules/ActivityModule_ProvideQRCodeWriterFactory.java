/*
 * Supplies the ZXing QRCodeWriter by calling provideQRCodeWriter() on the module each time get
 * runs. Nothing is cached here, and a null from the module becomes NullPointerException instead of
 * an injected null.
 */
package com.dornelor.forsage.internal.di.modules;

import com.google.zxing.qrcode.QRCodeWriter;

import dagger.internal.Factory;

public final class ActivityModule_ProvideQRCodeWriterFactory implements Factory<QRCodeWriter> {
  private final ActivityModule module;

  public ActivityModule_ProvideQRCodeWriterFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public QRCodeWriter get() {  
    QRCodeWriter provided = module.provideQRCodeWriter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QRCodeWriter> create(ActivityModule module) {  
    return new ActivityModule_ProvideQRCodeWriterFactory(module);
  }
}
