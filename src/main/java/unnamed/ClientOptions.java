/*
 * Holds the settings for a client: an app Context, a ClientSettings, a logger, an optional name
 * and an extras Bundle. Values are gathered on the nested Builder through chained setters. The
 * constructor then reads them through the Builder's static accessors, field by field. toBuilder
 * goes the other way, so a changed copy is made by calling toBuilder, then the setters, then
 * build. Nothing is checked, so any value left unset on the Builder stays null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ClientOptions {

    public final Context appContext;

    public final ClientSettings settings;

    public final ClientLogger logger;

    /**
     * The only non-final field, so the extras can be replaced after construction; toBuilder passes
     * this same Bundle reference to the builder, not a copy.
     */
    public Bundle extras;

    public final String name;

    public ClientOptions(Builder builder) {
        appContext = Builder.contextOf(builder);
        settings = Builder.settingsOf(builder);
        extras = Builder.extrasOf(builder);
        name = Builder.nameOf(builder);
        logger = Builder.loggerOf(builder);
    }

    /**
     * Returns a builder instance with copies of the context, settings, logger, name and extras of this object.
     */
    public final Builder toBuilder() {
        return new Builder()
                .setAppContext(appContext)
                .setSettings(settings)
                .setLogger(logger)
                .setName(name)
                .setExtras(extras);
    }

    public final ClientSettings getSettings() {
        return settings;
    }

    public final ClientLogger getLogger() {
        return logger;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final String getName() {
        return name;
    }

    /**
     * Picks the argument when a name is set and the stored app context otherwise; for example,
     * with name null the argument is ignored and appContext is returned.
     */
    public final Context resolveContext(Context context) {
        return name != null ? context : appContext;
    }

    /**
     * Builder for construction of ClientOptions instances.
     */
    public static final class Builder {
        public Context appContext;
        public ClientSettings settings;
        public Bundle extras;
        public String name;
        public ClientLogger logger;

        public static Context contextOf(Builder builder) {
            return builder.appContext;
        }

        public static ClientSettings settingsOf(Builder builder) {
            return builder.settings;
        }

        public static ClientLogger loggerOf(Builder builder) {
            return builder.logger;
        }

        public static Bundle extrasOf(Builder builder) {
            return builder.extras;
        }

        public static String nameOf(Builder builder) {
            return builder.name;
        }

        public final Builder setAppContext(Context context) {
            this.appContext = context;
            return this;
        }

        public final Builder setSettings(ClientSettings settings) {
            this.settings = settings;
            return this;
        }

        public final Builder setLogger(ClientLogger logger) {
            this.logger = logger;
            return this;
        }

        public final Builder setExtras(Bundle bundle) {
            this.extras = bundle;
            return this;
        }

        public final Builder setName(String name) {
            this.name = name;
            return this;
        }

        public final ClientOptions build() {
            return new ClientOptions(this);
        }
    }
}
