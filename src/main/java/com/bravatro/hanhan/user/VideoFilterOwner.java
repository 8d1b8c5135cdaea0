package com.bravatro.hanhan.user;

/**
 * The video filter a VideoMimeTypeSet belongs to; the set only keeps it.
 */
interface VideoFilterOwner {
}
