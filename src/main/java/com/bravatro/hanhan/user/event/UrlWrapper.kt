/*
 * Holds one URL string given at construction and returns it through getUrl.
 */
package com.bravatro.hanhan.user.event

class UrlWrapper(private var url: String) {

    fun getUrl() : String{
        return url
    }
}
