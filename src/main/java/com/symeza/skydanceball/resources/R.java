package com.symeza.skydanceball.resources;

/*
 * The resources of the application.
 */
public final class R {

    private R() {
    	// Not instantiate.
    }

    /*
     * String identifiers.
     */
    public static final class string
    {
    	// Not instantiate.
    	private string() {

    	}

    	// Google.
        public static final int google = 2131427378;
    }
}
