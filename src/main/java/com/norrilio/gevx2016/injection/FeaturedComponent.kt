package com.norrilio.gevx2016.injection

/**
 * marker interface implemented by the featured presenter
 */
interface FeaturedComponent {


}//component
