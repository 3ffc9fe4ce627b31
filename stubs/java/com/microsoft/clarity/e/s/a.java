// Stand-in for a shrunk Microsoft Clarity internal record (not served by Maven Central): only its sort key.
package com.microsoft.clarity.e.s;

public class a {
    public Long a;
}
