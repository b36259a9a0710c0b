// Stand-in for the image loader's data fetcher: loads the data it was made for.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2 {
    Object loadData() throws IOException;
}
