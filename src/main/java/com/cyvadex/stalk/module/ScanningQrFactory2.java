/*
 * Supplies a SettingsModel: get() asks the Provider for a ScannigQrDefaultModel, hands it to
 * ScanningQrDefaultModule.adapt, and returns that model as the SettingsModel contract type.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.ScannigQrDefaultModel;
import com.cyvadex.stalk.contract2.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanningQrFactory2 implements Factory<SettingsModel> {
    private final ScanningQrDefaultModule module;

    /**
     * Looked up on every get(); the factory holds no model of its own.
     */
    private final Provider<ScannigQrDefaultModel> modelProvider;

    public ScanningQrFactory2(ScanningQrDefaultModule module, Provider<ScannigQrDefaultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ScanningQrFactory2 create(ScanningQrDefaultModule module, Provider<ScannigQrDefaultModel> modelProvider) {
        return new ScanningQrFactory2(module, modelProvider);
    }

    /**
     * adapt runs first and the null check second, so adapt can see a null model. The check then
     * throws a NullPointerException with the message.
     */
    public static SettingsModel provideScanningQrView(ScanningQrDefaultModule instance, ScannigQrDefaultModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsModel get() {
        return provideScanningQrView(module, modelProvider.get());
    }
}
