package com.torderex.ModelsCompanion;

/**
 * One entry of AdsData's "adsIds_List"; Gson fills it, and no field of it is read yet.
 */
public class AdsIdsList {
}
