// Stand-in for libpag's PAGComposition (org.libpag): the PAG renderer is native and has no host
// build, so a composition here only carries the length the stand-in view plays it for.
package org.libpag;

public class PAGComposition {
    long durationUs = 1_000_000L;

    public long duration() {
        return durationUs;
    }
}
