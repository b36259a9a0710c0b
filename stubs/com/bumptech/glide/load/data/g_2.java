// Stand-in for the image loader's local-URI fetcher factory: builds the fetcher for a URI.
package com.bumptech.glide.load.data;

import android.net.Uri;

public interface g_2 {
    e_2 openDataFetcher(Uri uri);
}
