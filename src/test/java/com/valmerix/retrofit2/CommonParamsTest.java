/*
 * Pins the argument order of CommonParams.Builder, which is value then key, and the output of the
 * built params. Entries keep insertion order and a null value drops its key. Later adds to a
 * builder do not reach params built from it earlier, and addDefaultParams sets apiKey only when it
 * is not already set.
 */
package com.valmerix.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CommonParamsTest {
    @Test
    public void addTakesValueThenKeyAndKeepsOrder() {
        CommonParams params = new CommonParams.Builder()
                .add("abc", "token")
                .add(479, "AppVersion")
                .add(null, "referrer")
                .put(true, "flag")
                .build();
        // The null referrer is missing from the string, and the number and the boolean appear as
        // their text.
        assertEquals("token=abc&AppVersion=479&flag=true", params.toString());
        assertEquals(params.toString(), params.toQueryString());
        assertFalse(params.getMap().containsKey("referrer"));
        assertSame(params.getMap(), params.toMap());
        assertSame(params.getMap(), params.getParams());
        assertEquals("479", params.asMap().get("AppVersion"));
    }

    @Test
    public void paramsAreACopyOfTheBuilder() {
        CommonParams.Builder builder = new CommonParams.Builder().addParam("1", "a");
        CommonParams params = new CommonParams(builder);
        builder.add("2", "b");
        assertEquals("a=1", params.toString());
        // Adding a with 3 replaces its value 1 where it stands, so a stays first: a=3&b=2.
        assertEquals("a=3&b=2", builder.addParamAndBuild("3", "a").toString());
    }

    @Test
    public void defaultParamsAddTheApiKeyOnlyWhenMissing() {
        assertEquals("apiKey=YOUR_API_KEY", new CommonParams.Builder().addDefaultParams().build().toString());
        assertEquals("apiKey=mine", new CommonParams.Builder().add("mine", "apiKey").addDefaultParams().build().toString());
    }
}
