// Stand-in for the image loader's local-URI fetcher: opens a content URI through the resolver, as
// a stream (kind 1) or else as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public class a_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        return kind == 1 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
    }
}
