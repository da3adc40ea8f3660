package com.qi.agora.api.example.bean;

/**
 * Envelope of the module's server answers. Nothing in the app reads its fields.
 */
public class ResultData<T> {
}
