// Stand-in for Microsoft Clarity's models.ApplicationFramework (not served by Maven Central).
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native
}
