/*
 * Koin single definition that obtains an x7.c_2 through o6.d_2 and applies settings built with the
 * value 3600. It then reads key/value defaults from the remote_config_defaults XML resource and
 * hands them to that same object before returning it. Parse and JSON errors are logged rather than
 * thrown, so the object is returned even when no defaults load.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsTrackerDefinition extends Lambda implements Function2 {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        x7.c_2 remoteConfig = o6.d_2.c().b(x7.l_2.class).c();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        x7.h_2.a_2 settingsBuilder = new x7.h_2.a_2();
        settingsBuilder.a = 3600L;
        x7.h_2 settings = new x7.h_2(settingsBuilder);
        a5.l_2.c(remoteConfig.c, new x7.b_2(remoteConfig, settings));
        Context context = remoteConfig.a;
        Map defaultsMap = new HashMap();
        // Collects the key/value pairs of each <entry> in the defaults XML resource.
        try {
            Resources resources = context.getResources();
            // Without resources the map stays empty, and an empty defaults object is still applied
            // below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(com.zalsavo.speedlimit.R.xml.remote_config_defaults);
                int entryDepth = 0;
                int eventType = parser.getEventType();
                String currentText = null;
                String valueText = null;
                String tagName = null;
                // Walks XmlPullParser events until END_DOCUMENT (1). START_TAG (2) records the tag
                // name, END_TAG (3) closes entries, and TEXT (4) is read only while a tag name is
                // recorded.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tagName = parser.getName();
                    } else if (eventType == 3) {
                        // At each closing entry tag the pair is stored only if both key and value
                        // were seen. The pair is reset either way, so a missing key or value never
                        // carries into the next entry, and a repeated key overwrites the earlier
                        // value.
                        if (parser.getName().equals("entry")) {
                            if (currentText == null || valueText == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaultsMap.put(currentText, valueText);
                            }
                            currentText = null;
                            valueText = null;
                        }
                        // Clearing the tag name at every end tag means text that follows a closing
                        // tag is not read.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        String currentTag = tagName;
                        // The hash cases only route. Each one re-checks the name with equals and
                        // otherwise falls through to the next check and finally to -1, so a tag
                        // whose hash merely matches still counts as unexpected.
                        switch (currentTag.hashCode()) {
                            case 106079:
                                if (currentTag.equals("key")) {
                                    entryDepth = 0;
                                    break;
                                }
                            case 111972721:
                                if (currentTag.equals("value")) {
                                    entryDepth = 1;
                                    break;
                                }
                            default:
                                entryDepth = -1;
                                break;
                        }
                        // Here entryDepth selects where the text goes: 0 stores it as the key, 1
                        // as the value, and -1 logs a warning and drops it.
                        switch (entryDepth) {
                            case 0:
                                currentText = parser.getText();
                                break;
                            case 1:
                                valueText = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException e) {
            // Entries stored before a parse error stay in the map and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } catch (IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The collected map becomes a JSONObject, which is passed to y7.f_2 together with an
            // empty JSONArray and an empty JSONObject, and then handed to remoteConfig.f.
            remoteConfig.f.c(new y7.f_2(new JSONObject(defaultsMap), y7.f_2.f, new JSONArray(), new JSONObject())).o(v2.l_2.v);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            a5.l_2.e(null);
        }
        return remoteConfig;
    }
}
