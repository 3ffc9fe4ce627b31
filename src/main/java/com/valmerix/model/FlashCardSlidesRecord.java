package com.valmerix.model;

import java.io.Serializable;

public class FlashCardSlidesRecord implements Serializable {}
