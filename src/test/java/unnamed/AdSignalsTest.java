/*
 * Checks signal code that fills request Bundles: writers for battery, package and content values,
 * a fingerprint callable that reads the shared AdsRuntime preferences, a timeout wrapper that
 * falls back to an empty signal, provider factories that reject null, two message handlers and a
 * retry task. The fingerprint test installs a fresh AdsRuntime as the global instance, then
 * changes its preferences step by step and reads the bundle after each change. Writers are checked
 * by writing into a Bundle and reading keys back.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsTest {

    @Test
    public void bundlersWriteTheirSignals() throws Exception {
        Bundle signals = new Bundle(), device = new Bundle();
        device.putString("os", "x");
        // The existing "os" value shows that the battery writer adds its bundle inside "device"
        // rather than replacing "device".
        signals.putBundle("device", device);
        new BatteryStateBundler(0.5, true).writeTo(signals);
        Bundle battery = signals.getBundle("device").getBundle("battery");
        assertTrue(battery.getBoolean("is_charging"));
        assertEquals(0.5, battery.getDouble("battery_level"), 0);
        assertEquals("x", signals.getBundle("device").getString("os"));

        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "p";
        PackageInfo info = new PackageInfo();
        info.versionCode = 7;
        Bundle request = new Bundle();
        // produce() yields a future whose writer puts packageName under "pn" and versionCode under
        // "vc", here "p" and 7.
        new PackageInfoBundler(app, info).produce().get().writeTo(request);
        assertEquals("p", request.getString("pn"));
        assertEquals(7, request.getInt("vc"));
        request = new Bundle();
        // Without a PackageInfo only "pn" is written.
        new PackageInfoBundler(app, null).writeTo(request);
        assertEquals("p", request.getString("pn"));
        assertFalse(request.containsKey("vc"));

        Bundle content = new Bundle();
        // A placeholder is put under "content_info" first, so assertSame shows the writer puts its
        // own bundle in that place.
        request.putBundle("content_info", new Bundle());
        new ContentInfoBundler(content).writeTo(request);
        assertSame(content, request.getBundle("content_info"));
    }

    static Bundle fingerprints() {
        // The callable's result is cast to reach the bundle it carries; that bundle is null when
        // both fingerprint signals are disabled.
        return ((ContentInfoBundler) new FingerprintBundleCallable(new FingerprintSignalModule()).call()).contentInfo;
    }

    @Test
    public void fingerprintBundleFromFreshOrSavedData() {
        // A new AdsRuntime replaces the global instance so preferences set by other tests do not
        // leak in.
        AdsRuntime.Preferences prefs = (AdsRuntime.instance = new AdsRuntime()).preferences;
        FingerprintProvider provider = prefs.fingerprintProvider = new FingerprintProvider();
        // With stale set and data present, the call clears stale and stores the vertical hash "h"
        // in prefs.verticalHash.
        provider.stale = true;
        provider.data = new FingerprintData("f", "v", "h");
        Bundle bundle = fingerprints();
        assertFalse(provider.stale);
        assertEquals("f", bundle.getString("fingerprint"));
        assertEquals("v", bundle.getString("v_fp"));
        assertEquals("h", bundle.getString("v_fp_vertical"));
        assertEquals("h", prefs.verticalHash);

        // With no data and an empty saved hash, the bundle still has fingerprint "f" and
        // v_fp_vertical falls to "no_hash".
        provider.data = null;
        prefs.verticalHash = "";
        bundle = fingerprints();
        assertEquals("f", bundle.getString("fingerprint"));
        assertEquals("no_hash", bundle.getString("v_fp_vertical"));

        // When v_fp equals the fingerprint, both "f", the v_fp key is left out.
        provider.data = new FingerprintData("f", "f", "h");
        assertFalse(fingerprints().containsKey("v_fp"));
        // Disabling both signals leaves no content bundle at all.
        prefs.fingerprintDisabled = prefs.verticalHashDisabled = true;
        assertNull(fingerprints());
    }

    static Object produce(SignalSource<SignalWriter<?>> source, long timeoutMs, ScheduledExecutorService executor) throws Exception {
        // Waits at most five seconds, so a future that never finishes fails the test instead of
        // hanging it.
        return new TimeoutSupplier<>(source, timeoutMs, executor).produce().get(5, TimeUnit.SECONDS);
    }

    @Test
    public void timeoutSupplierPassesOnOrFallsBack() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        SignalWriter<?> signal = new ContentInfoBundler(null);
        // A ready future passes its writer through unchanged; a failed one gives the shared
        // fallback.
        assertSame(signal, produce(() -> Futures.immediateFuture(signal), 0, executor));
        assertSame(EmptySignalFallback.instance, produce(() -> Futures.immediateFailedFuture(new IllegalStateException()), 0, executor));
        // A future that never completes outlasts the 10 ms timeout, so the fallback is returned.
        assertSame(EmptySignalFallback.instance, produce(SettableFuture::create, 10, executor));
        // Shutting down lets the scheduler thread end after the test.
        executor.shutdown();
    }

    @Test
    public void providersGiveAnewAndRefuseNull() {
        // Each get() calls the supplier again, so two calls give two objects.
        ProvidedValueFactory values = ProvidedValueFactory.create(ModuleValue::new);
        assertNotSame(values.get(), values.get());
        ThreadHelperFactory helpers = ThreadHelperFactory.create(ThreadHelper::new);
        assertNotSame(helpers.get(), helpers.get());
        ConfigCallback callback = new ConfigCallback();
        // The holder gets the supplied callback as a and ConfigDefaults.DEFAULT_VALUE as b, and
        // each get() builds a new holder.
        ProviderFactory configs = ProviderFactory.create(new ConfigModule(), () -> callback);
        ConfigHolder holder = (ConfigHolder) configs.get();
        assertSame(callback, holder.a);
        assertSame(ConfigDefaults.DEFAULT_VALUE, holder.b);
        assertNotSame(holder, configs.get());
        ClientSettings settings = new ClientSettings();
        Bundle extras = new Bundle();
        // toBuilder().build() round-trips the options; the checks show context, settings and name
        // survive it.
        ClientOptions options = new ClientOptions.Builder().setAppContext(RuntimeEnvironment.getApplication()).setSettings(settings)
                .setName("n").setExtras(extras).build().toBuilder().build();
        assertSame(RuntimeEnvironment.getApplication(), options.appContext);
        assertSame(settings, options.getSettings());
        assertEquals("n", options.getName());
        BundleProviderFactory bundles = BundleProviderFactory.create(options);
        assertSame(extras, bundles.get());
        // get() reads options.extras at each call, so clearing the field shows up as null
        // afterwards.
        options.extras = null;
        assertNull(bundles.get());
        // A supplier returning null makes get() throw NullPointerException with that exact
        // message.
        for (InstanceProvider nulls : new InstanceProvider[] {ProvidedValueFactory.create(() -> null), ThreadHelperFactory.create(() -> null)}) {
            try {
                nulls.get();
                fail();
            } catch (NullPointerException e) {
                assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
            }
        }
    }

    @Test
    public void messageHandlers() {
        Map<String, String> message = new HashMap<>();
        message.put("string", "x");
        message.put("disabled", "true");
        // The handler logs the "string" value under tag "Ads" and accepts a null view.
        new LogMessageHandler().handle(null, message);
        assertEquals("Received log message: x", ShadowLog.getLogsForTag("Ads").get(0).msg);
        AdWebView view = new AdWebView();
        // "true" under "disabled" makes the view non-interactive; another value such as "no" makes
        // it interactive again.
        new DisabledSettingHandler().handle(view, message);
        assertFalse(view.interactive);
        message.put("disabled", "no");
        new DisabledSettingHandler().handle(view, message);
        assertTrue(view.interactive);
    }

    @Test
    public void retryTaskWalksUntilAStepSaysStop() {
        LoadResult first = new LoadResult(false), stop = new LoadResult(true);
        ChainedLoader loader = new ChainedLoader(Arrays.asList(first, stop, new LoadResult(false)));
        // The task loads results in list order and stops after the first whose flag is true, so
        // the third is never loaded.
        new RetryTask(loader, 0, false).run();
        assertEquals(Arrays.asList(first, stop), loader.loaded);
    }
}
