// Stand-in for the Alibaba Cloud face SDK (SolutionConfig): solution settings.
package com.dtf.face.config;

public class SolutionConfig {

    public NavigatePage navi;
}

