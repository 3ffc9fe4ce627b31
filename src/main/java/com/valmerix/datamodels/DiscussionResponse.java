package com.valmerix.datamodels;

import java.io.Serializable;

public class DiscussionResponse implements Serializable {}
