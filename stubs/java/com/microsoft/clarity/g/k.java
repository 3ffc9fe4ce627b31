// Stand-in for a shrunk Microsoft Clarity internal (not served by Maven Central): only the script it injects.
package com.microsoft.clarity.g;

public class k {
    public String o;
}
