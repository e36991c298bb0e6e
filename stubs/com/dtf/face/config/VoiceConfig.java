// Stand-in for the Alibaba Cloud face SDK (VoiceConfig): voice prompt settings.
package com.dtf.face.config;

public class VoiceConfig {
}

