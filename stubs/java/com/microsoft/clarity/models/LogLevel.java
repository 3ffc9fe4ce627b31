// Stand-in for Microsoft Clarity's models.LogLevel (not served by Maven Central).
package com.microsoft.clarity.models;

public enum LogLevel {
    Info
}
